/*
 * Callback fired when the user confirms the download-success dialog.
 */
package template.info;

public interface TemplateInfoView {
  void onConfirm();
}
