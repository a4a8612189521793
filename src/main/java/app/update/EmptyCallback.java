/*
 * Abstract OkHttp Callback adding nothing; subclasses supply onFailure and onResponse.
 */
package app.update;

public abstract class EmptyCallback implements okhttp3.Callback {
}
