// Stand-in for the com.sy.lib_secretkey key-service library (not served): it keeps the key pair it
// is given and hands that very pair back; it decodes nothing.
package com.sy.lib_secretkey;

public final class SecretkeyUtils {

    private static String key;
    private static String secret;

    private SecretkeyUtils() {
    }

    /** Calls back onHandlerStart, then onSuccess with the secret once the pair is kept. */
    public static void getSecretkey(String key, String secret, BaseCallBackListener<String> listener) {
        listener.onHandlerStart();
        SecretkeyUtils.key = key;
        SecretkeyUtils.secret = secret;
        listener.onSuccess(secret);
    }

    /** The key pair last given to getSecretkey: {key, secret}; s is not read. */
    public static String[] formatKey(String s) {
        return new String[]{key, secret};
    }
}
