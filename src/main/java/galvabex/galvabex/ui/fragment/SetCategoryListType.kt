/*
 * Gson type token for ArrayList<String>, the same captured type as DialogCategoryListType.
 */
package galvabex.galvabex.ui.fragment

import com.google.gson.reflect.TypeToken

class SetCategoryListType : TypeToken<ArrayList<String>>()
