/*
 * Shows one image, loaded by Glide from a URL passed in the fragment's arguments, in a view that
 * can be zoomed and turned in 90-degree steps. newInstance stores the URL under "url", onCreate
 * reads it back, onCreateView finds the image and rotate views, and onActivityCreated starts the
 * load. Only once Glide reports the image ready is a PhotoViewAttacher wrapped around the
 * ImageView, and a tap on the photo then closes the hosting activity.
 */
package com.seldato.commoncores.base;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;


import com.luck.picture.lib.photoview.OnPhotoTapListener;
import com.luck.picture.lib.photoview.PhotoViewAttacher;
import com.ixlerex.cardriver.R;

/**
 * 图片查看模块 依赖 PhotoView
 */
public class ImageDetailFragment extends Fragment {
    /**
     * Null when no arguments were set, and that null is passed to Glide's load as is.
     */
    public String imageUrl;
    public ImageView imageView;
    public ImageView rotateButton;
    /**
     * Stays null until the first image is ready, so zoom and tap handling exist only after a
     * successful load.
     */
    public PhotoViewAttacher photoViewAttacher;
    /**
     * Rotation in degrees that keeps growing: four clicks set the view to 360, not back to 0.
     */
    public float rotationAngle = 0;

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment fragment = new ImageDetailFragment();
        final Bundle args = new Bundle();
        args.putString("url", imageUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.common_image_detail_fragment, container, false);
        imageView = v.findViewById(R.id.image);
        // Looked up here and null-checked later, so the layout may leave this view out.
        rotateButton = v.findViewById(R.id.image_rotation);
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        RequestBuilder<Drawable> requestBuilder =
                Glide.with(this).load(imageUrl)
                        .apply(new RequestOptions().fitCenter());
        requestBuilder.listener(new RequestListener<Drawable>() {

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                        boolean isFirstResource) {
                // Returning false leaves failure handling to Glide; no attacher is created, so a
                // failed image cannot be zoomed or tapped closed.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                           DataSource dataSource, boolean isFirstResource) {
                // Built once the drawable exists; returning false below still lets Glide put the
                // drawable into the view.
                photoViewAttacher = new PhotoViewAttacher(imageView);
                attachPhotoTapListener();
                return false;

            }
        });

        requestBuilder.into(imageView);
        if (rotateButton != null) {
            rotateButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    rotationAngle += 90;
                    imageView.setRotation(rotationAngle);
                }
            });
        }
    }

    /**
     * Does nothing while photoViewAttacher is null, that is, before the image has loaded.
     */
    public final void attachPhotoTapListener() {
        if (photoViewAttacher != null) {
            photoViewAttacher.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public void onPhotoTap(ImageView view, float x, float y) {
                    // A tap can arrive after the fragment is detached, when getActivity returns
                    // null.
                    if (getActivity() == null) {
                        return;
                    }
                    // Back handling runs first, then finish ends the activity.
                    getActivity().onBackPressed();
                    getActivity().finish();
                }
            });
        }
    }
}
