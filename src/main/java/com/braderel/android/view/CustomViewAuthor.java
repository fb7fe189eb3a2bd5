package com.braderel.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;

import com.braderel.android.BR;
import com.braderel.domain.model.Author;

import app.databinding.AuthorFollowBinding;
import app.session.PreferenceManager;
import app.view.filter.AuthorActionListener;
import app.view.filter.AuthorClickListener;
import app.view.filter.InjectableConstraintLayout;

/**
 * One author: avatar, name, follower count and a follow button. The bound author and the action
 * listener are read back by AuthorClickListener; the preference manager is injected through the
 * view component.
 */
public class CustomViewAuthor extends InjectableConstraintLayout {
    public PreferenceManager preferenceManager;

    public final AuthorFollowBinding binding;

    @Nullable
    public Author author;

    @Nullable
    public AuthorActionListener actionListener;

    public CustomViewAuthor(Context context, AttributeSet attrs) {
        super(context, attrs);
        inject();
        binding = AuthorFollowBinding.inflate(LayoutInflater.from(context), this, true);
        binding.btnFollow.setOnClickListener(new AuthorClickListener(this, 0));
        setOnClickListener(new AuthorClickListener(this, 1));
    }

    public PreferenceManager getPreferenceManager() {
        return preferenceManager;
    }

    /**
     * Binds the author: the binding shows avatar and name, the follow button its follow state.
     */
    public void setAuthorData(@Nullable Author author) {
        this.author = author;
        binding.mAuthor = author;
        binding.setVariable(BR.item, author);
        if (author != null) {
            binding.btnFollow.setFollowing(author.isFollowing());
            Integer followerCount = author.getFollowerCount();
            binding.followers.setText(followerCount == null ? "" : String.valueOf(followerCount));
        }
        binding.executePendingBindings();
    }
}
