/*
 * Joins the dialog-parent and layout-parent contracts, fixed to TypeDialog and TypeScreen, into
 * one parent type.
 */
package com.zalrevex.space_blast.screen;

import com.zalrevex.utils.screens.IParentDialogScreen;
import com.zalrevex.utils.screens.IParentLayoutScreen;

public interface IBBParentScreen extends IParentDialogScreen<TypeDialog, TypeScreen>, IParentLayoutScreen<TypeScreen> {

}
