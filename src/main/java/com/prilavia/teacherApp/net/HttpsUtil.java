/*
 * Builds a TLS setup that uses the system trust store. getX509TrustManager finds the first X509
 * trust manager of the default factory and caches it. getSSLSocketFactory builds a new TLS context
 * on that same cached manager, so the factory and manager handed to OkHttp always match. Any
 * lookup failure becomes an IllegalStateException.
 */
package com.prilavia.teacherApp.net;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.KeyStoreException;
import java.security.KeyManagementException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the OkHttp client: the platform's default trust manager (the system's CA
 * certificates) and a socket factory built on it. Certificates are checked as usual.
 */
public class HttpsUtil {

    /**
     * Set once by the first successful lookup and reused afterwards; the synchronized getter keeps
     * two threads from racing on it.
     */
    private static X509TrustManager trustManager;

    public static synchronized X509TrustManager getX509TrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default CA certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        trustManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (NoSuchAlgorithmException | KeyStoreException e) {
                throw new IllegalStateException(e);
            }
            // Reached when the factory offers no X509 manager, so callers never get null.
            if (trustManager == null) {
                throw new IllegalStateException("no X509TrustManager");
            }
        }
        return trustManager;
    }

    public static SSLSocketFactory getSSLSocketFactory() {
        try {
            SSLContext context = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is sent; a null SecureRandom uses the
            // default source.
            context.init(null, new TrustManager[]{getX509TrustManager()}, null);
            return context.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
            throw new IllegalStateException(e);
        }
    }
}
