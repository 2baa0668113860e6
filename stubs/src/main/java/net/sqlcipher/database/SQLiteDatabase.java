package net.sqlcipher.database;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Stand-in for SQLCipher's SQLiteDatabase, which is backed by a native library (libsqlcipher.so)
 * that cannot load on the JVM under Robolectric. Only the passphrase helper the app calls is here.
 */
public class SQLiteDatabase {

    private SQLiteDatabase() {
    }

    /**
     * The passphrase's UTF-8 bytes.
     */
    public static byte[] getBytes(char[] data) {
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(data));
        return Arrays.copyOf(buffer.array(), buffer.limit());
    }
}
