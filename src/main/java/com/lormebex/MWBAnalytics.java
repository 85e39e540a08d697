/*
 * Sends one analytics report for each barcode result to a fixed HTTPS endpoint. init must run
 * first, because it stores the Context and credentials and opens the preferences that
 * performSending later reads; until then getContext and getSettings return null. MWB_sendReport
 * turns the result into text through MWDecrypt, Base64-encodes binary PDF417 bytes, then hands off
 * to performSending. performSending builds form parameters on a background AsyncTask and posts
 * them through postJson and postJSONFromUrl. Location, credentials and the session start are
 * static state shared by every call.
 */
package com.lormebex;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class MWBAnalytics {

	public static final String BASE_URL = "https://analytics.example/afk.gif?";
	/**
	 * Static and shared by every report; set only by init.
	 */
	public static Context context;
	public static boolean DEBUG = true;
	public static long DELAY = 1000;
	public static long lastResulTime = 0;
	/**
	 * An empty string means no location is known, and performSending then leaves out both lat and
	 * lng.
	 */
	public static String lat = "";
	public static String lng = "";
	public static SharedPreferences settings;
	public static String username = "username";
	public static String apiKey = "00000";
	
	/**
	 * Lowercase digits indexed by a nibble value from 0 to 15 in bytesToHex.
	 */
	public static final char[] hexArray = "0123456789abcdef".toCharArray();
    
	public static void init(Context context, String username, String apiKey){
		MWBAnalytics.context = context;
		MWBAnalytics.apiKey = apiKey;
		MWBAnalytics.username = username;
		// These preferences hold the "mwb_session" start timestamp used by performSending.
		settings = context.getSharedPreferences("MWBSettings", Context.MODE_PRIVATE);
	}
	
	public static void MWB_sendReport(String result, String symbology,  String tag){
		
		byte[] b = MWDecrypt.DecryptResult(result, "DECRYPT_KEY");
		// A null from MWDecrypt ends the report with nothing sent.
		if(b == null) return;
		
		String output = "";
        try {
            output = new String(b, "UTF-8");
        } catch (UnsupportedEncodingException e) {
        	// Fallback when UTF-8 is unavailable: each byte is widened into a char one at a time.
        	for (int i = 0; i < b.length; i++) {
        		output += (char) b[i]; 
			}
            e.printStackTrace();
        }
        
        // Empty decoded text sends nothing.
        if(output.equals("")) return;
				
		if(symbology.equals("PDF417")){
			// Binary PDF417 content is sent Base64-encoded
			boolean isBin = false;
			// A byte counts as binary when its unsigned value is below 32 or above 128. For
			// example, a newline byte (10) marks the whole result binary, so output becomes Base64
			// of all bytes with no line breaks.
			for (int i = 0; i < b.length; i++) {
				if((b[i] & 0xff) > 128 || (b[i] & 0xff) < 32){
					isBin = true;
				}
			}
			if(isBin){
				String base64Result = Base64.encodeToString(b, Base64.NO_WRAP);
				output = base64Result;
			}
		}
		
		performSending(output, symbology, tag);
		
	}
	
	public static Context getContext(){
		return context;
	}
	
	public static String setLat(String lat_value){
		lat = lat_value;
		return lat_value;
	}
	
	public static String setLng(String lng_value){
		lng = lng_value;
		return lng_value;
	}
	
	public static String getLat(){
		return lat;
	}
	
	public static String getLng(){
		return lng;
	}

	public static void performSending(final String output, final String symbology, final String tag){
		
		// Location lookup and network work run off the caller's thread; the task is
		// fire-and-forget and returns nothing to the caller.
		AsyncTask<Void, Void, Void> sendTask = new AsyncTask<Void, Void, Void>(){

			@Override
			public Void doInBackground(Void... arg0) {
				
				ArrayList<NameValuePair> parameters = new ArrayList<NameValuePair>();
				
				parameters.add(new BasicNameValuePair("osName", "android"));

		    	Location loc = null;
		    	try{
		    		LocationManager locManager = (LocationManager)getContext().getSystemService(Context.LOCATION_SERVICE);
		    		// Reads the last cached network-provider fix without requesting a new one; any
		    		// RuntimeException, such as a missing permission, is swallowed and leaves loc
		    		// null.
		    		loc = locManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
		            
		    	}catch(RuntimeException e){
		    		
		    	}
		    	// With no fix, the lat and lng stored by an earlier report are kept and sent
		    	// again.
		    	if(loc!=null){
		    		setLat(String.valueOf(loc.getLatitude()));
		    		setLng(String.valueOf(loc.getLongitude()));
		    		
		    	}
		    		    	
		    	try {
					String applicationName = (String) getContext().getApplicationInfo().loadLabel(getContext().getPackageManager());
					// Values are URL-encoded here and then form-encoded again by
					// UrlEncodedFormEntity, so a space arrives as "%2B" rather than "+".
					parameters.add(new BasicNameValuePair("appName", URLEncoder.encode(applicationName, "utf-8")));
				} catch (UnsupportedEncodingException e2) {
					e2.printStackTrace();
				}

		        PackageInfo pinfo;
				try {
					pinfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
					parameters.add(new BasicNameValuePair("appVersion", URLEncoder.encode(pinfo.versionName, "utf-8")));
				} catch (PackageManager.NameNotFoundException e1) {
					e1.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
		    	
		        
		        // The tag parameter is left out when it is null or empty.
		        if(tag != null && !tag.equals("")){
		        	try {
						parameters.add(new BasicNameValuePair("tag",  URLEncoder.encode(tag, "utf-8")));
					} catch (UnsupportedEncodingException e) {
						e.printStackTrace();
					}
		        }
		        
		        parameters.add(new BasicNameValuePair("osVersion", Build.VERSION.RELEASE));
		        
				try {
					parameters.add(new BasicNameValuePair("symbology", URLEncoder.encode(symbology, "utf-8")));
				} catch (UnsupportedEncodingException e1) {
					e1.printStackTrace();
				}
				        
				if(!getLat().equals("")){
					parameters.add(new BasicNameValuePair("lat", getLat()));
					parameters.add(new BasicNameValuePair("lng", getLng()));
				}
		         
		         parameters.add(new BasicNameValuePair("Manufacturer",Uri.encode(Build.MANUFACTURER)));
		         parameters.add(new BasicNameValuePair("Model",Uri.encode(Build.MODEL)));
		         
		         String deviceId = Settings.System.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);

		         
		         parameters.add(new BasicNameValuePair("deviceID", deviceId));
		         
		         String security_data = String.valueOf(System.currentTimeMillis()/1000L);
		         
		         // A new session starts after 10 minutes
		         if(System.currentTimeMillis() - getSettings().getLong("mwb_session", 0) > 10 * 60 * 1000){
		        	 // A missing key reads as 0, so the first report always opens a session. The
		        	 // stored value is the session start, not the last activity, so a session ends
		        	 // ten minutes after it began even if reports keep arriving.
		        	 getSettings().
		        	 edit().
		        	 putLong("mwb_session",System.currentTimeMillis()).
		        	 commit();
		         }
		         
		         // The session id joins the start millis and device id with "|", for example
		         // "5000|abc".
		         parameters.add(new BasicNameValuePair("session", getSettings().getLong("mwb_session", 0) + "|" + deviceId ));
		         
		         parameters.add(new BasicNameValuePair("api_user",getUsername()));
		         
		         try {
		        	 
		        	parameters.add(new BasicNameValuePair("security_data", security_data));
					// The signature is HMAC-SHA1 over the Unix seconds followed by the API key,
					// keyed by that same key. If signing throws, security_data has already been
					// added but security_hash is absent.
					parameters.add(new BasicNameValuePair("security_hash", signHash(security_data + getApiKey(), getApiKey())));
					
				} catch (InvalidKeyException e) {
					e.printStackTrace();
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				} catch (NoSuchAlgorithmException e) {
					e.printStackTrace();
				}
		        
			        try {
						// The parsed response is discarded, and failures are printed only when
						// DEBUG is true.
						postJson(BASE_URL, parameters);
				        
					} catch (IllegalStateException e) {
						if(isDebug()) e.printStackTrace();
					} catch (ClientProtocolException e) {
						if(isDebug()) e.printStackTrace();
					} catch (JSONException e) {
						if(isDebug()) e.printStackTrace();
					} catch (IOException e) {
						if(isDebug()) e.printStackTrace();
					}
			            
				return null;
			}
			
		};
		
		sendTask.execute();
		
	}
	
	public static SharedPreferences getSettings(){
		return settings;
	}
    
    public static String getUsername(){
    	return username;
    }
    
    public static String getApiKey(){
    	return apiKey;
    }
    
    public static boolean isDebug(){
    	return DEBUG;
    }
	    
	public static String signHash ( String data, String key ) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException{

		// Delegates to hmacSha1 and returns its hex string unchanged.
		String hmac = hmacSha1( data, key );
	    return hmac;
	}
	
	
	
	public static JSONObject postJson(String url, ArrayList<NameValuePair> params) throws JSONException, IllegalStateException, ClientProtocolException, IOException{
		
		return postJSONFromUrl(url, params);
		
	}
	
	public static String hmacSha1 ( String data, String key ) throws UnsupportedEncodingException, NoSuchAlgorithmException, InvalidKeyException{

		String HMAC_SHA1_ALGORITHM = "HmacSHA1";
	    // getBytes uses the platform default charset for both key and data.
	    SecretKeySpec signingKey = new SecretKeySpec ( key.getBytes(), HMAC_SHA1_ALGORITHM );
	    Mac mac = Mac.getInstance ( HMAC_SHA1_ALGORITHM );
	    mac.init ( signingKey );
	    // The 20-byte SHA-1 MAC becomes 40 hex characters.
	    return bytesToHex ( mac.doFinal ( data.getBytes() ) );

	}
	
	public static String bytesToHex(byte[] bytes) {
	    char[] hexChars = new char[bytes.length * 2];
	    int v;
	    for ( int j = 0; j < bytes.length; j++ ) {
	        // Masking maps a negative byte into 0..255, so -1 becomes 255 and yields "ff"; the
	        // high nibble comes from >>> 4 and the low one from & 0x0F.
	        v = bytes[j] & 0xFF;
	        hexChars[j * 2] = hexArray[v >>> 4];
	        hexChars[j * 2 + 1] = hexArray[v & 0x0F];
	    }
	    return new String ( hexChars );
	}

	  
	public static JSONObject postJSONFromUrl(String url, ArrayList<NameValuePair> parameters) throws JSONException, IllegalStateException, ClientProtocolException, IOException {
		
		JSONObject returnObject = null;
		InputStream is = null;
		String result = "";
		HttpClient client = null;
		
	   	       
		try{
			HttpPost post = new HttpPost(url);
		    
	        // Parameters travel as a form-encoded POST body.
	        post.setEntity(new UrlEncodedFormEntity(parameters));
	        
	        HttpParams httpParameters = new BasicHttpParams();
	    	
	    	// Socket and connection timeouts, in milliseconds.
	    	int timeoutSocket = 10000;
	    	// Read timeout is 10 seconds; the connect timeout set below is 5 seconds.
	    	HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
	    	int timeoutConnection = 5000;
	    	HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
	    	
			client = new DefaultHttpClient(httpParameters);
			HttpResponse response = client.execute(post);
			HttpEntity entity = response.getEntity();
			is = entity.getContent();
	   
	        // The reader buffer holds 8 characters.
	        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"), 8);
	        StringBuilder sb = new StringBuilder();
	        String line = null;
	        while ((line = reader.readLine()) != null) {
	                // readLine strips line terminators, so each line is rejoined with "\n".
	                sb.append(line + "\n");
	        
	        }
	        result = sb.toString();
		}finally{
			if(is != null){
				try{
					is.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			if(client != null){
				client.getConnectionManager().shutdown();
			}
		}
		
		// Parsing happens after cleanup; an empty or non-JSON body throws JSONException, which
		// performSending catches.
		returnObject = new JSONObject(result);
	        
	    return returnObject;
	}
	
}
