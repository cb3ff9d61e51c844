/*
 * Encodes chat message bytes by XOR with the token's UTF-8 bytes and then Base64 without line
 * breaks. Decoding reverses both steps, so the same token is needed on both sides.
 */
package com.garmenix.genie.app.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * 聊天消息的编码：与用户的 token 逐字节异或后再做 Base64
 */
public class EncryptToBase64Util {

    private EncryptToBase64Util() {
    }

    public static byte[] encryptMessageData(byte[] data, String token) {
        return Base64.encode(xor(data, token), Base64.NO_WRAP);
    }

    public static byte[] decryptMessageData(byte[] data, String token) {
        return xor(Base64.decode(data, Base64.NO_WRAP), token);
    }

    private static byte[] xor(byte[] data, String token) {
        byte[] key = token.getBytes(StandardCharsets.UTF_8);
        byte[] result = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // The key repeats cyclically: with a 3-byte key, data index 4 uses key[1].
            result[i] = (byte) (data[i] ^ key[i % key.length]);
        }
        return result;
    }
}
