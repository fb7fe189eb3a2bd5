/*
 * Renders a chat-like list of HTML strings, choosing the editor layout for messages containing
 * "<strong>Editör" and the user layout for the rest, and shows each text through Html.fromHtml.
 */
package com.braderel.android.adapters;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.braderel.android.R;

import java.util.ArrayList;

public class AdapterEditorCevap extends ArrayAdapter<String> {

	private static final int TYPE_EDITOR = 0;
	private static final int TYPE_USER = 1;
	private static final int VIEW_COUNT = 2;

	int editorResourceId;
	int userResourceId;
	Activity activity;
	ArrayList<String> dataList;

	public AdapterEditorCevap(Activity ctx, int editorResourceId, int userResourceId,
			ArrayList<String> dataList) {
		super(ctx, editorResourceId, userResourceId, dataList);
		this.activity = ctx;
		this.dataList = dataList;
		this.editorResourceId = editorResourceId;
		this.userResourceId = userResourceId;
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {



		int type = getItemViewType(position);
		String text = dataList.get(position);
		ViewHolder holder = new ViewHolder();
		UserViewHolder userHolder = new UserViewHolder();
		if (convertView == null ) {

			LayoutInflater inflater = activity.getLayoutInflater();
			switch(type) {
				case TYPE_EDITOR:
					convertView = inflater.inflate(editorResourceId, null);
					convertView.setTag(editorResourceId, holder);
					break;
				case TYPE_USER:
					convertView = inflater.inflate(userResourceId, null);
					convertView.setTag(userResourceId, userHolder);
					break;
			}



		} else {

			// Holders are stored with setTag keyed by their layout resource id, so a recycled row
			// returns the holder for its own type and null for the other.
			holder = (ViewHolder)convertView.getTag(editorResourceId);
			userHolder = (UserViewHolder)convertView.getTag(userResourceId);
		}


			// The TextView is looked up on each call before the text is set, so a holder works
			// whether it was just created or recycled.
			switch (type) {
				case TYPE_EDITOR:
					holder.tvMessage = (TextView) convertView.findViewById(R.id.tvMessage);
					holder.tvMessage.setText(Html.fromHtml(text));
					break;

				case TYPE_USER:
					userHolder.tvMessageUser = (TextView) convertView.findViewById(R.id.tvMessageUser);
					userHolder.tvMessageUser.setText(Html.fromHtml(text));
					break;
			}

			return convertView;
	}

	@Override
	public int getCount() {
		return dataList.size();
	}

	/**
	 * Two types let the list recycle editor and user rows separately, so a convertView always has
	 * the layout for its position's type.
	 */
	@Override
	public int getViewTypeCount() {
		return VIEW_COUNT;
	}

		@Override
	public int getItemViewType(int position) {

			// E.g. "<strong>Editör:</strong> Hi" is TYPE_EDITOR, while plain "Hi" is TYPE_USER.
			if (dataList.get(position).contains("<strong>Editör")) {
				return TYPE_EDITOR;
			}

		return TYPE_USER;
	}


	static class ViewHolder {
		TextView tvMessage;

	}

	static class UserViewHolder {

		TextView tvMessageUser;
	}


}
