/*
 * Holds the three navigation arguments of the follow detail screen and rebuilds them from either a
 * Bundle or a SavedStateHandle. Both factories apply the same rules: pageType and followerCount
 * are required and non-null, and a missing or null value throws IllegalArgumentException. userId
 * is optional and falls back to -1. Both read pageType, then userId, then followerCount, and pass
 * them to the constructor in declaration order.
 */
package app.profile.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.braderel.android.ui.profile.detail.ProfileFollowDetailPageType
import java.io.Serializable

data class ProfileFollowDetailFragmentArgs(
  val pageType: ProfileFollowDetailPageType,
  val followerCount: String,
  val userId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProfileFollowDetailFragmentArgs {
      // The class loader is set so that Parcelable values stored in the bundle can be rebuilt with
      // this app's classes.
      bundle.setClassLoader(ProfileFollowDetailFragmentArgs::class.java.classLoader)
      val __pageType : ProfileFollowDetailPageType?
      if (bundle.containsKey("pageType")) {
        // The read is allowed only when the page type is Parcelable or Serializable, and enums
        // count because they are Serializable. Any other type makes the argument unreadable and
        // throws UnsupportedOperationException.
        if (Parcelable::class.java.isAssignableFrom(ProfileFollowDetailPageType::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileFollowDetailPageType::class.java)) {
          __pageType = bundle.get("pageType") as ProfileFollowDetailPageType?
        } else {
          throw UnsupportedOperationException(ProfileFollowDetailPageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int
      if (bundle.containsKey("userId")) {
        // A bundle without userId yields -1, and a bundle holding userId=42 yields 42. getInt
        // cannot return null, so no null check is needed here.
        __userId = bundle.getInt("userId")
      } else {
        __userId = -1
      }
      val __followerCount : String?
      if (bundle.containsKey("followerCount")) {
        __followerCount = bundle.getString("followerCount")
        if (__followerCount == null) {
          throw IllegalArgumentException("Argument \"followerCount\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"followerCount\" is missing and does not have an android:defaultValue")
      }
      return ProfileFollowDetailFragmentArgs(__pageType, __followerCount, __userId)
    }

    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ProfileFollowDetailFragmentArgs {
      val __pageType : ProfileFollowDetailPageType?
      if (savedStateHandle.contains("pageType")) {
        if (Parcelable::class.java.isAssignableFrom(ProfileFollowDetailPageType::class.java) ||
            Serializable::class.java.isAssignableFrom(ProfileFollowDetailPageType::class.java)) {
          __pageType = savedStateHandle.get<ProfileFollowDetailPageType?>("pageType")
        } else {
          throw UnsupportedOperationException(ProfileFollowDetailPageType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      val __userId : Int?
      if (savedStateHandle.contains("userId")) {
        // Unlike a Bundle, a SavedStateHandle can hold an explicit null for userId, so the value
        // is read as a boxed Int? and a null is rejected.
        __userId = savedStateHandle["userId"]
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" of type integer does not support null values")
        }
      } else {
        __userId = -1
      }
      val __followerCount : String?
      if (savedStateHandle.contains("followerCount")) {
        __followerCount = savedStateHandle["followerCount"]
        if (__followerCount == null) {
          throw IllegalArgumentException("Argument \"followerCount\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"followerCount\" is missing and does not have an android:defaultValue")
      }
      return ProfileFollowDetailFragmentArgs(__pageType, __followerCount, __userId)
    }
  }
}
