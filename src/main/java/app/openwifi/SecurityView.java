/*
 * Callbacks the presenter uses to show the chosen security label and password field.
 */
package app.openwifi;

public interface SecurityView {

    // 设置安全类型
    void setSecurityName(String securityName);

    void setPasswordVisible(int visibility);
}
