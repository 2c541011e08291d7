/*
 * Builds an SSLSocketFactory from a new SSLContext of the "SSL" protocol family, started with the
 * default key and trust managers and a fresh SecureRandom. The static method and the Companion
 * singleton share that code, each call makes a new context, and any failure is rethrown unchanged
 * rather than wrapped.
 */
package com.torvivo.buibui.network;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public final class SSL {
    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.getSSLSocketFactory, the one Kotlin callers use.
     */
    public static SSLSocketFactory getSSLSocketFactory() {
        return Companion.getSSLSocketFactory();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; the static Companion field passes null for it.
         */
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public final SSLSocketFactory getSSLSocketFactory() {
            try {
                // getInstance throws NoSuchAlgorithmException when no provider offers this
                // protocol, and it reaches the caller through sneakyThrow.
                SSLContext sslContext = SSLContext.getInstance("SSL");
                // A null trust manager array keeps the platform's default certificate validation
                sslContext.init(null, null, new SecureRandom());
                Intrinsics.checkNotNullExpressionValue(sslContext, "sslContext");
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                Intrinsics.checkNotNullExpressionValue(sslSocketFactory, "sslContext.socketFactory");
                return sslSocketFactory;
            } catch (Throwable throwable) {
                // sneakyThrow never returns, so this throw only gives the compiler a throw on this
                // path.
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
