/*
 * Notified on the handler's looper once the server confirms the time sync.
 */
package c.e.a.c.a.k.prooftime;

public interface ProofTimeListener {

    void onProofSent();

}
