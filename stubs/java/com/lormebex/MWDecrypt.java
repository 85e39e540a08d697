// Stand-in for com.lormebex.MWDecrypt, part of the barcode scanner's outside code (its decoder
// library), which is not in the tree and no Maven registry serves. Written from its one caller,
// MWBAnalytics.MWB_sendReport: DecryptResult(result, key). It decodes nothing.
package com.lormebex;

/**
 * The scanner library's result decryption. Nothing here can decrypt, so every result comes back as
 * null, which MWBAnalytics takes as "nothing to report".
 */
public class MWDecrypt {

    public static byte[] DecryptResult(String result, String key) {
        return null;
    }
}
