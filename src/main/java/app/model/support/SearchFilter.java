/*
 * Holds a search keyword and a map from strings to lists of selected ingredient names; both fields
 * are public, so callers may set them directly or through the setters.
 */
package app.model.support;

import java.util.List;
import java.util.Map;

public final class SearchFilter {
  public String keyword;
  
  public Map selectedIngredientNames;
  
  public final String getKeyword() {
    return this.keyword;
  }
  
  public final Map<String, List<String>> getSelectedIngredientNames() {
    return this.selectedIngredientNames;
  }
  
  public final void setKeyword(String keyword) {
    this.keyword = keyword;
  }
  
  public final void setSelectedIngredientNames(Map<String, ? extends List<String>> selectedIngredientNames) {
    this.selectedIngredientNames = selectedIngredientNames;
  }
}
