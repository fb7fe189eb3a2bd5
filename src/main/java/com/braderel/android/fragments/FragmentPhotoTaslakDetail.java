/*
 * Shows a draft photo that is already on the server: the image loads from its URL, and the label
 * shows the last path segment of that URL. The arguments supply the post id, tag, title, imageUrl,
 * mainTag and type, and a "readOnly" type, in any letter case, hides the remove button.
 * onActivityCreated loads the image through the application's Volley image loader and then sets
 * the label, and both read file_url.
 */
package com.braderel.android.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.volleynyt.toolbox.NetworkImageView;
import com.android.volleynyt.toolbox.OnCompleteListener;
import com.braderel.android.ApplicationClass;
import com.braderel.android.R;
import com.braderel.android.models.responses.ResponseTaslakPhoto;
import com.braderel.android.service.ServiceCallback;
import com.braderel.android.service.ServiceException;

public class FragmentPhotoTaslakDetail extends Fragment {
    LinearLayout llMainContainerUpload;
    NetworkImageView nivIvUploadImage;
    TextView tvUploadPhotoName;
    TextView tvUploadRemoveDetail;
    LinearLayout btRemovePhoto;
    RelativeLayout rlSagUpload;
    RelativeLayout rlSolUpload;
    ImageView ivUploadLoading;
    Context mContext;
    String filename;
    String path;
    FragmentTarifDefteri fragment = null;
    ServiceCallback callbackDelete;
    String type;
    ResponseTaslakPhoto responseTaslakPhoto;
    String postID;
    protected String postTitle;
    protected String tag;
    private String mainTag;
    private String file_url;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mContext = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.customview_tarifdetailphoto, container, false);
        llMainContainerUpload=(LinearLayout)view.findViewById(R.id.llMainContainerUpload);
        rlSagUpload=(RelativeLayout)view.findViewById(R.id.rlSagUpload);
        rlSolUpload=(RelativeLayout)view.findViewById(R.id.rlSolUpload);
        nivIvUploadImage=(NetworkImageView)view.findViewById(R.id.ivUploadImage);
        tvUploadPhotoName=(TextView)view.findViewById(R.id.tvUploadPhotoName);
        tvUploadRemoveDetail=(TextView)view.findViewById(R.id.tvUploadRemoveDetail);
        btRemovePhoto=(LinearLayout)view.findViewById(R.id.btRemovePhoto);

        // Arguments must be present, and "imageUrl" must be non-null, because setProgressDisable
        // splits it.
        Bundle args = getArguments();
        postID=args.getString("postID");
        tag=args.getString("tag");
        postTitle=args.getString("postTitle");
        file_url=args.getString("imageUrl");
        mainTag=args.getString("mainTag");
        type=args.getString("type");

        rlSolUpload.setBackgroundColor(Color.WHITE);
        rlSagUpload.setBackgroundColor(Color.WHITE);

        // The null check lets a fragment without a "type" argument keep its remove button.
        if(type!=null && type.equalsIgnoreCase("readOnly")){
            btRemovePhoto.setVisibility(View.GONE);
        }

        return view;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        createCallBacks();

        // setImageUrl and setProgressDisable both read file_url, so it must be set in onCreateView
        // before this runs.
        setImageUrl(file_url);

        setProgressDisable();

        btRemovePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String urlString = file_url;
                String[] filename = urlString.split("/");

                String file_name=filename[filename.length-1];

            }
        });
        super.onActivityCreated(savedInstanceState);
    }

    protected void createCallBacks() {
        callbackDelete = new ServiceCallback() {
            @Override
            public void done(String responseCode, ServiceException e) {
            }
        };
    }

    /**
     * Splits the URL on "/" and shows the last element, e.g. "a/b/photo.jpg" gives "photo.jpg".
     * Java's split drops trailing empty strings, so "a/b/" gives "b".
     */
    public void setProgressDisable(){
        String urlString = file_url;
        String[] filename = urlString.split("/");

        // Last path segment of the URL
        String file_name=filename[filename.length-1];

        tvUploadPhotoName.setText(file_name);

    }

    public void setImageUrl(String url){
        // Set before the URL so the placeholder drawable is in place when loading begins.
        nivIvUploadImage.setDefaultImageResId(R.drawable.im_record_placeholder_smallsquare);
        // mContext comes from onAttach and is cast back to Activity to reach the application's
        // Volley instance.
        nivIvUploadImage.setImageUrl(url, ApplicationClass.getMyVolley((Activity)mContext).getImageLoader(),new OnCompleteListener(){

            @Override
            public void onComplete() {

            }
        });

    }

}
