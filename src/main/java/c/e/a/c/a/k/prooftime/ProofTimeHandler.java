/*
 * Handler bound to the looper the presenter passes in. Every message, whatever its what value,
 * tells the presenter's ProofTimeListener that the proof time was sent.
 */
package c.e.a.c.a.k.prooftime;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class ProofTimeHandler extends Handler {
    public final ProofTimePresenter presenter;

    public ProofTimeHandler(ProofTimePresenter presenter, Looper myLooper) {
        super(myLooper);
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        ProofTimePresenter.getListener(presenter).onProofSent();
    }
}
