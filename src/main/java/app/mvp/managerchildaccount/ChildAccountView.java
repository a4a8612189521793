/*
 * Empty view contract; implementing it obliges a class to provide nothing.
 */
package app.mvp.managerchildaccount;

public interface ChildAccountView {
}
