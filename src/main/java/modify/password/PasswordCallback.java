package modify.password;

// Callback interface for password operations
public interface PasswordCallback {
    /**
     * Called through PasswordHandler about 800 ms after a successful change.
     */
    void onPasswordSaved();
}
