package com.unicom.utils.httputils;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 联通接口加密与签名
 */
public class UnicomUtils {

    private UnicomUtils() {
    }

    /**
     * AES/ECB/PKCS5Padding 加密，密钥为 appKey 的 UTF-8 字节（16、24 或 32 位），结果 Base64
     */
    public static String aesEncrypt(String content, String appKey) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // The key bytes are used as they are, so a key whose UTF-8 length is not 16, 24 or 32
            // makes init throw, and that error ends up as the IllegalArgumentException below.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(appKey.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            // Checked crypto errors become unchecked, so callers need no throws clause.
            throw new IllegalArgumentException("aes encrypt error", e);
        }
    }

    /**
     * MD5，32 位小写十六进制
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps leading zeros, so each of the 16 bytes gives two characters and the
                // result always has 32; byte 0x0a gives "0a", not "a".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (GeneralSecurityException e) {
            // Every Java platform must support MD5, so this is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
