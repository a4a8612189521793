package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 加密（32 位小写十六进制）：密码、短信签名
 */
public class EncryptUtil {

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String encryptPassword(String password) {
        return md5(password);
    }

    public static String encodePassword(String password) {
        return md5(password);
    }

    public static String encode(String password) {
        return md5(password);
    }

    public static String encrypt(String text) {
        return md5(text);
    }

    public static String createSign(String text) {
        return md5(text);
    }

    public static String encryptSign(String text) {
        return md5(text);
    }
}
