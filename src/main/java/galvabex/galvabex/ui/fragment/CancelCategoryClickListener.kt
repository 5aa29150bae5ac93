/*
 * Click handler that closes the given dialog and clears the category field, so a cancelled entry
 * leaves no leftover text.
 */
package galvabex.galvabex.ui.fragment

import android.app.AlertDialog
import android.view.View
import android.widget.EditText

internal class CancelCategoryClickListener(private val dialog: AlertDialog, private val etCategory: EditText) : View.OnClickListener {

    override fun onClick(view: View) {
        dialog.dismiss()
        etCategory.setText("")
    }
}
