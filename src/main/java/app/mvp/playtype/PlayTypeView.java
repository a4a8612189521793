/*
 * Empty view contract that the play-type base class implements.
 */
package app.mvp.playtype;

public interface PlayTypeView {

}
