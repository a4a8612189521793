/*
 * Empty presenter contract handed to the play-type base view.
 */
package app.mvp.playtype;

public interface PlayTypePresenter {

}
