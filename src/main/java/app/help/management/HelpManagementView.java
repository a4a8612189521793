package app.help.management;

/**
 * 说明：   HelpManagementView
 */
public interface HelpManagementView {

}
