/*
 * Gson type token that keeps the ArrayList<String> generic type for deserialization.
 */
package galvabex.galvabex.ui.fragment

import com.google.gson.reflect.TypeToken

class DialogCategoryListType : TypeToken<ArrayList<String>>()
