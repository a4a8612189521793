package app.util;

import java.util.regex.Pattern;

/**
 * 手机号校验：中国大陆手机号，11 位，1 开头
 */
public class PhoneUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return PHONE.matcher(phone).matches();
    }

    public static boolean isPhoneNumber(String phone) {
        return isPhone(phone);
    }

    public static boolean isPhoneValid(String phone) {
        return isPhone(phone);
    }

    public static boolean isValidPhone(String phone) {
        return isPhone(phone);
    }
}
