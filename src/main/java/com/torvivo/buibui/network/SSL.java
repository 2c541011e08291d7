package com.torvivo.buibui.network;

import j.q.c.f_2;
import j.q.c.h_2;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SSL {
    public static final Companion Companion = new Companion((f_2)null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(f_2 constructorMarker) {
            this();
        }

        /**
         * Builds a new context and factory on every call; nothing is cached.
         */
        public final SSLSocketFactory getSSLSocketFactory() {
            try {
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // A null trust manager array keeps the platform's default certificate validation
                sslContext.init(null, null, new SecureRandom());
                h_2.d(sslContext, "sslContext");
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                h_2.d(sslSocketFactory, "sslContext.socketFactory");
                return sslSocketFactory;
            } catch (Throwable throwable) {
                // sneakyThrow never returns. Throwing its result only satisfies the compiler, and
                // callers can receive checked exceptions such as NoSuchAlgorithmException
                // undeclared.
                throw sneakyThrow(throwable);
            }
        }

        // Rethrows checked exceptions without declaring them
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
