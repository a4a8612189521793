/*
 * Turns a failed request's throwable into a short toast. HTTP and I/O failures get a generic
 * message, chosen by whether NetworkUtils reports a connection. Any other throwable goes to
 * showToast, which treats it as an ApiException and maps its code to text through ApiError.
 */
package app.net.error;

import android.content.Context;
import android.widget.Toast;

import app.res2.StringRes;
import app.util.NetworkUtils;
import app.util2.toast.ToastUtils;

import com.vikily.okhttp.net.exception.ApiError;
import com.vikily.okhttp.net.exception.ApiException;

import java.io.IOException;

import retrofit2.adapter.rxjava.HttpException;

public class ErrorHandler {

	public static void showToast(Context mContext, Throwable throwable) {
		try {
			// A throwable that is not an ApiException makes this cast throw ClassCastException;
			// the catch below only prints it, so no toast appears.
			ApiException exception = (ApiException) throwable;
			Toast.makeText(mContext, ApiError.getMsg(exception.getCode()), Toast.LENGTH_SHORT).show();;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void showError(Context mContext, Throwable throwable){
		if (throwable instanceof HttpException
				|| throwable instanceof IOException){
			if (NetworkUtils.isNetworkConnected(mContext)){

				ToastUtils.show(mContext.getString(StringRes.server_error_please_wait_retry));

			} else {

				ToastUtils.show(mContext.getString(StringRes.view_network_error));

			}
		} else {

			showToast(mContext, throwable);

		}
	}

}
