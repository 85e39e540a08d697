/*
 * Hands a token between threads: getToken blocks until setToken stores a non-null value or 50
 * seconds pass, then returns the field, which may still be null.
 */
package com.taldetix.htwettoe.utils;

public class TokenResult {
    public static final long TIMEOUT = 50000L;
    public String token;

    public synchronized String getToken() {

        long start = System.currentTimeMillis();
        // Re-checking after each wake-up means an early or spurious wake-up goes back to waiting.
        while (token == null && System.currentTimeMillis() - start < TIMEOUT) {
            synchronized (this) {
                try {
                    wait(TIMEOUT);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        return token;
    }

    public synchronized void setToken(String token) {
        this.token = token;
        synchronized (this) {
            notify();
        }

    }
}
