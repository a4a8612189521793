/*
 * Applies the user's edits to a theme's parsed pages and writes the result as the theme's
 * index.js. It first rewrites element text and image sources from the change list. For gallery
 * themes it then updates gallery children and collects the ones to add or delete, and passes the
 * collected lists to HtmlThemeEditor.applyChildren. In update mode it deletes replaced images,
 * copies the theme folder to a per-user location and records it through saveThemeFiles. Otherwise
 * it backs up and overwrites index.js in place and asks the listener to refresh. The editor's
 * images-to-delete list is shared state that this task fills and later reads.
 */
package app.html.theme;

import app.AppConfig;

import app.util.AppSettings;
import app.util.FileUtil2;
import app.util2.Logger;

import com.dc.ad.ConstantEnum;
import com.dc.ad.bean.HtmlBean;
import com.dc.ad.bean.HtmlChangeBean;
import com.dc.ad.bean.UpLoadThemeBean;
import com.dc.ad.greendao.UpLoadThemeBeanDao;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * HTML主题保存任务类
 * 应用元素变更并写出主题文件
 */
public class ThemeSaveTask implements Runnable {
    /**
     * Chooses between copying to a new per-user folder and overwriting in place; it also decides
     * whether replaced gallery images are queued for deletion.
     */
    public final boolean isUpdate;
    /**
     * Page beans are changed in place and then serialised with Gson into index.js.
     */
    public final ArrayList htmlBeans;
    public final HtmlThemeEditor editor;
    public final List htmlChanges;
    /**
     * Appended to during run, so the list passed in by the caller is changed as well.
     */
    public final ArrayList addedChildren;
    public final ArrayList deletedChildren;
    public final String type;
    /**
     * Expected to end with "html/". run cuts the trailing "html/" off to find the theme root and
     * takes the segment before it as the folder id.
     */
    public final String folderPath;
    /**
     * Written before the serialised page JSON in index.js. jsSuffix follows the JSON after its
     * last two characters are removed.
     */
    public final String jsPrefix;
    public final String jsSuffix;
    public final String themeName;
    public final int pageCount;

    /**
     * 构造函数
     * @param editor 编辑器实例
     * @param htmlBeans HTML数据列表
     * @param htmlChanges HTML变更列表
     * @param type 主题类型
     * @param isUpdate 是否更新
     * @param addedChildren 添加的子元素列表
     * @param deletedChildren 删除的子元素列表
     * @param folderPath 文件夹路径
     * @param jsPrefix JavaScript前缀
     * @param jsSuffix JavaScript后缀
     * @param themeName 主题名称
     * @param pageCount 页面数量
     */
    public ThemeSaveTask(HtmlThemeEditor editor, ArrayList htmlBeans, List htmlChanges,
                        String type, boolean isUpdate, ArrayList addedChildren,
                        ArrayList deletedChildren, String folderPath, String jsPrefix,
                        String jsSuffix, String themeName, int pageCount) {
        this.editor = editor;
        this.htmlBeans = htmlBeans;
        this.htmlChanges = htmlChanges;
        this.type = type;
        this.isUpdate = isUpdate;
        this.addedChildren = addedChildren;
        this.deletedChildren = deletedChildren;
        this.folderPath = folderPath;
        this.jsPrefix = jsPrefix;
        this.jsSuffix = jsSuffix;
        this.themeName = themeName;
        this.pageCount = pageCount;
    }

    @Override
    public void run() {
        // 处理元素变更
        Iterator it = this.htmlBeans.iterator();
        while (it.hasNext()) {
            Iterator it2 = ((HtmlBean) it.next()).getElements().iterator();
            while (it2.hasNext()) {
                HtmlBean.ElementsBean element = (HtmlBean.ElementsBean) it2.next();
                // Each element is matched to at most one change through findHtmlChange; an element
                // with no match is left untouched.
                HtmlChangeBean changeBean = HtmlThemeEditor.findHtmlChange(this.editor, this.htmlChanges, element);
                if (changeBean != null) {
                    if ("text".equals(changeBean.getType())) {
                        // 处理文本类型变更
                        if (element.getContent().contains("</span>")) {
                            // Keeps the opening tag up to its first '">' and swaps the inner text,
                            // e.g. '<span style="a">Hi</span>' with value "Yo" gives '<span
                            // style="a">Yo</span>'.
                            // An opening tag with no attributes, such as '<span>', is kept up to its '>'.
                            int tagEnd = element.getContent().indexOf("\">") >= 0 ? element.getContent().indexOf("\">") + 2 : element.getContent().indexOf(">") + 1;
                            String str = element.getContent().substring(0, tagEnd);
                            element.setContent(str + changeBean.getValue() + "</span>");
                            Logger.debug("截取字符串：" + str);
                        } else {
                            // Content without a closing span tag is replaced whole by the change
                            // value.
                            element.setContent(changeBean.getValue());
                        }
                    } else if ("img".equals(changeBean.getType())) {
                        // 处理图片类型变更
                        HtmlThemeEditor.getImagesToDelete(this.editor).add(element.getProperties().getSrc());
                        // Keeps only the part from "html/" on, e.g. "/sdcard/t/html/pic/a.png"
                        // becomes "html/pic/a.png". The value must contain "html/", since
                        // otherwise indexOf gives -1 and substring throws.
                        element.getProperties().setSrc(changeBean.getValue().substring(changeBean.getValue().indexOf("html/")));
                    }
                }
            }
        }

        // 处理画廊元素
        if (this.type.equals("gallery") || this.type.equals("galleryShaped")) {
            Iterator it3 = this.htmlBeans.iterator();
            while (it3.hasNext()) {
                Iterator it4 = ((HtmlBean) it3.next()).getElements().iterator();
                while (it4.hasNext()) {
                    HtmlBean.ElementsBean element = (HtmlBean.ElementsBean) it4.next();
                    if (this.htmlChanges.size() > 0) {
                        Iterator it5 = this.htmlChanges.iterator();
                        while (it5.hasNext()) {
                            HtmlChangeBean changeBean = (HtmlChangeBean) it5.next();
                            // Change ids are parsed as longs, so a non-numeric id throws
                            // NumberFormatException and ends the task. A change applies only to an
                            // element with the same id that has a children list.
                            if (element.getId() == Long.parseLong(changeBean.getId()) && element.getProperties().getChildren() != null) {
                                Iterator it6 = element.getProperties().getChildren().iterator();
                                while (it6.hasNext()) {
                                    HtmlBean.ElementsBean.PropertiesBean.ChildrenBean childBean = (HtmlBean.ElementsBean.PropertiesBean.ChildrenBean) it6.next();
                                    // Replacement needs both a gallery type and an equal index,
                                    // e.g. change index 2 matches the child whose index text is
                                    // "2".
                                    if (("gallery".equals(changeBean.getType()) || "galleryShaped".equals(changeBean.getType())) && changeBean.getIndex() == Integer.parseInt(childBean.getIndex())) {
                                        // In update mode the old gallery image is not queued, so
                                        // the delete pass below does not remove it.
                                        if (!this.isUpdate) {
                                            // 非更新模式下，记录要删除的图片
                                            HtmlThemeEditor.getImagesToDelete(this.editor).add(childBean.getSrc());
                                        }
                                        childBean.setSrc(changeBean.getValue().substring(changeBean.getValue().indexOf("html/")));
                                        Logger.debug("更新：" + changeBean.getIndex() + ",路径：" + childBean.getSrc());
                                    } else if ("add_gallery".equals(changeBean.getType())) {
                                        // 添加画廊子元素
                                        HtmlBean.ElementsBean.PropertiesBean.ChildrenBean newChildBean = new HtmlBean.ElementsBean.PropertiesBean.ChildrenBean();
                                        // An add_gallery change matches no index, so one candidate
                                        // child is built for each existing child of the element.
                                        // containsChild decides whether the candidate joins
                                        // addedChildren. The change's height and width text must
                                        // parse as floats.
                                        newChildBean.setSrc(changeBean.getValue().substring(changeBean.getValue().indexOf("html/")));
                                        newChildBean.setIndex(String.valueOf(changeBean.getIndex()));
                                        newChildBean.setHeight(Float.parseFloat(changeBean.getHeight()));
                                        newChildBean.setDesc("");
                                        newChildBean.setWidth(Float.parseFloat(changeBean.getWidth()));
                                        if (!HtmlThemeEditor.containsChild(this.editor, this.addedChildren, newChildBean)) {
                                            this.addedChildren.add(newChildBean);
                                        }
                                    } else if ("del_gallery".equals(changeBean.getType()) && changeBean.getIndex() == Integer.parseInt(childBean.getIndex())) {
                                        // 删除画廊子元素
                                        Logger.debug("删除");
                                        // A del_gallery child is recorded only when containsChild
                                        // reports it is not already in deletedChildren.
                                        if (HtmlThemeEditor.containsChild(this.editor, this.deletedChildren, childBean)) {
                                            Logger.debug("存在");
                                        } else {
                                            // Tags the child with its parent element's id before
                                            // it is recorded.
                                            childBean.setPid(element.getId());
                                            this.deletedChildren.add(childBean);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // 应用子元素变更
        if (this.addedChildren.size() > 0) {
            HtmlThemeEditor.applyChildren(this.editor, this.htmlBeans, this.addedChildren, "add");
        }
        if (this.deletedChildren.size() > 0) {
            HtmlThemeEditor.applyChildren(this.editor, this.htmlBeans, this.deletedChildren, "del");
        }
        HtmlThemeEditor.applyChildren(this.editor, this.htmlBeans, this.addedChildren, "normal");
        // Resets the editor's editing theme to an empty bean; update, template-update and edit
        // modes replace it below with a row read from the database.
        HtmlThemeEditor.setEditingTheme(this.editor, new UpLoadThemeBean());
        
        Logger.debug("原文件夹：" + this.folderPath);
        
        if (this.isUpdate) {
            // 更新模式处理
            if (HtmlThemeEditor.getMode(this.editor).equals("update") || HtmlThemeEditor.getMode(this.editor).equals(ConstantEnum.UPDATE_TEMPLATE.getDesc())) {
                // Only update and template-update modes delete queued images, each resolved
                // against this folder, e.g. "html/pic/a.png" becomes folderPath + "pic/a.png".
                // Entries without "html" are skipped.
                Iterator it7 = HtmlThemeEditor.getImagesToDelete(this.editor).iterator();
                while (it7.hasNext()) {
                    String str2 = (String) it7.next();
                    if (str2.contains("html")) {
                        String tempPath = str2.substring(str2.indexOf("html/") + 5);
                        Logger.debug("删除的文件：" + this.folderPath + tempPath);
                        FileUtil2.deleteFile(this.folderPath + tempPath);
                    }
                }
            }

            // 构建新主题路径
            String sourcePath = this.folderPath.substring(0, this.folderPath.lastIndexOf("/") + -4);
            // For folderPath "/d/themeX/html/", the source root above is "/d/themeX/": the last
            // "/" is at 14, and 14 - 4 = 10 cuts off "html/". Splitting gives ["", "d", "themeX",
            // "html"], so the folder id is "themeX", the element before last.
            String folderIdentifier = this.folderPath.split("/")[this.folderPath.split("/").length - 2];
            // With user id 7 this gives the theme id "7_themeX", and the save root becomes
            // themeRootDir + "themeX/7_themeX/".
            String themeId = AppSettings.getInstance().getUserId() + "_" + folderIdentifier;
            String targetPath = AppConfig.themeRootDir + folderIdentifier;
            String saveRootPath = targetPath + File.separator + themeId + File.separator;

            // 生成新的JavaScript配置
            String jsonString = new Gson().toJson(this.htmlBeans);
            // Gson writes the page list as a JSON array. Its last two characters are dropped and
            // jsSuffix is appended in their place, e.g. [{"id":1}] keeps [{"id":1. An empty list
            // "[]" leaves nothing between prefix and suffix.
            String newJsContent = this.jsPrefix + jsonString.substring(0, jsonString.length() - 2) + this.jsSuffix;

            // 处理文件复制
            if (HtmlThemeEditor.getMode(this.editor).equals("update") || HtmlThemeEditor.getMode(this.editor).equals(ConstantEnum.UPDATE_TEMPLATE.getDesc())) {
                // greenDAO's unique() returns null when no row has this id and throws when several
                // do. The stored theme is then passed to copyThemeFiles.
                HtmlThemeEditor.setEditingTheme(this.editor, HtmlThemeEditor.getUploadThemeDao(this.editor).queryBuilder().where(UpLoadThemeBeanDao.Properties.Id.eq(HtmlThemeEditor.getUpdateId(this.editor))).unique());
                HtmlThemeEditor.copyThemeFiles(this.editor, sourcePath, saveRootPath, newJsContent, "index.js", HtmlThemeEditor.getEditingTheme(this.editor));
            } else {
                if (HtmlThemeEditor.getMode(this.editor).equals("edit")) {
                    // Edit mode looks up the theme whose pid equals the bundle id and whose state
                    // is "1"; the bundle id must parse as an integer.
                    HtmlThemeEditor.setEditingTheme(this.editor, HtmlThemeEditor.getUploadThemeDao(this.editor).queryBuilder().where(UpLoadThemeBeanDao.Properties.Pid.eq(Integer.valueOf(HtmlThemeEditor.getBundleId(this.editor))), UpLoadThemeBeanDao.Properties.State.eq("1")).unique());
                }
                // mkdir creates only the last directory, so the target's parent must already
                // exist; a folder that already exists is reused.
                if (!new File(targetPath).exists() && new File(targetPath).mkdir()) {
                    Logger.debug("创建成功");
                }
                try {
                    // index.js is written after the html folder is copied so the copy cannot
                    // overwrite it. A failure skips the remaining steps and saveThemeFiles, so no
                    // theme is recorded for a partial copy, and the loading dialog closes.
                    FileUtil2.copyDirectory(sourcePath + "js", saveRootPath + "js");
                    FileUtil2.copyDirectory(sourcePath + "pic", saveRootPath + "pic");
                    FileUtil2.copyDirectory(sourcePath + "syspic", saveRootPath + "syspic");
                    FileUtil2.copyDirectory(sourcePath + "html", saveRootPath + "html");
                    FileUtil2.copyDirectory(sourcePath + "css", saveRootPath + "css");
                    FileUtil2.writeFileContent(saveRootPath + "html", "index.js", newJsContent);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The loading indicator is cleared by a task posted to the editor's handler,
                    // so the listener call runs on that handler's thread.
                    HtmlThemeEditor.getHandler(this.editor).post(() -> HtmlThemeEditor.getListener(this.editor).setLoading(false));
                    return;
                }
            }

            // 保存主题文件
            HtmlThemeEditor.saveThemeFiles(this.editor, themeId, saveRootPath, this.folderPath, this.themeName, this.pageCount);
        } else {
            // 非更新模式处理
            try {
                // In-place mode first copies index.js to index_backup.js. It then rewrites
                // index.js from the edited pages with the same prefix, trimmed JSON and suffix
                // rule as update mode.
                FileUtil2.copyFile(this.folderPath + "index.js", this.folderPath + "index_backup.js");
                String jsonString = new Gson().toJson(this.htmlBeans);
                String jsContent = this.jsPrefix + jsonString.substring(0, jsonString.length() - 2) + this.jsSuffix;
                FileUtil2.writeFileContent(this.folderPath, "index.js", jsContent);
                // The listener is asked to refresh only after the write succeeds; any failure is
                // printed, and no refresh follows.
                HtmlThemeEditor.getListener(this.editor).onRefresh();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
