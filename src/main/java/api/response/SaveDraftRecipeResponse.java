/*
 * Gson-mapped response that adds a post_id integer to the base response fields. Equality, hashing
 * and toString use postId alone, and equals demands the exact same class, so base response fields
 * never affect comparison.
 */
package api.response;

import com.google.gson.annotations.SerializedName;

import data.response.BaseResponse;

public final class SaveDraftRecipeResponse extends BaseResponse {

  @SerializedName("post_id")
  private int postId;

  public final int getPostId() {
    return this.postId;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    SaveDraftRecipeResponse that = (SaveDraftRecipeResponse) object;
    if (this.postId != that.postId) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return Integer.hashCode(postId);
  }

  @Override
  public String toString() {
    return "SaveDraftRecipeResponse(postId=" + postId + ")";
  }

}
