/*
 * Shows ContentCategoryBean items as rows, each with an image, a title, a text and a background
 * that changes by position. createView reuses a row's ViewHolder through the view tag, fills the
 * text fields and passes the image URL to loadImage. loadImage fetches the bitmap on a new thread
 * with getLocalOrNetBitmap and posts it back through a Handler. The Handler applies the bitmap
 * only while the ImageView's tag still holds the same URL, so a recycled row never shows another
 * item's picture.
 */
package com.torrivio.chengyang.view.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torrivio.chengyang.base.MyBaseAdapter;
import com.torrivio.chengyang.bean.ContentCategoryBean;
import com.torrivio.jiyifuyuan.R;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.List;

public class GuiderAdapter extends MyBaseAdapter<ContentCategoryBean> {
    private Context context;

    public GuiderAdapter(Context context, List<ContentCategoryBean> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is no row to recycle, so one is inflated, a holder is
        // bound to it and the holder is kept in the tag; later calls can then skip the view
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.guider_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContentCategoryBean item = getItem(position);
        Log.i("ContentCategoryBean",String.valueOf(item.image));
        loadImage(holder.mImage,item.image);
        holder.mText.setText(item.category_name);
        holder.mInfo.setText(item.content);
        // Every third row gets the second selector: positions 2, 5 and 8 use
        // guider_item_selector2, while positions 0, 1, 3 and 4 use the first one.
        if (position % 3 == 2) {
            holder.mLinearLayout.setBackgroundResource(R.drawable.guider_item_selector2);
        } else {
            holder.mLinearLayout.setBackgroundResource(R.drawable.guider_item_selector);
        }
        return convertView;
    }
    static class ViewHolder {
        @BindView(R.id.guider_image)
        ImageView mImage;
        @BindView(R.id.guider_text)
        TextView mText;
        @BindView(R.id.guider_info)
        TextView mInfo;
        @BindView(R.id.ll_guider)
        LinearLayout mLinearLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
    private void loadImage(ImageView imageView,String imageUrl){
        // The URL goes into the tag before the load starts, because the tag is the marker the
        // handler checks when the bitmap comes back.
        if(imageView != null) imageView.setTag(imageUrl);
        // The Handler is created on the calling thread, so handleMessage runs on that thread's
        // looper; this is what lets it touch the ImageView.
        Handler handler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 1){
                    Bitmap bitmap = (Bitmap)msg.obj;
                    // If the row was rebound to another URL during the load, the tag no longer
                    // matches and the stale bitmap is dropped; a null bitmap from a failed load is
                    // set as it is.
                    if(imageView != null && imageUrl != null && imageUrl.equals(imageView.getTag())){
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        };

        Runnable loadTask = new Runnable() {
            @Override
            public void run() {
                try{
                    // A null URL still starts the thread but sends nothing, so the view keeps
                    // whatever image it already had.
                    if(imageUrl != null){
                        Bitmap bitmap = getLocalOrNetBitmap(imageUrl);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = bitmap;
                        handler.sendMessage(message);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        new Thread(loadTask).start();
    }

    /**
     * 通过URL加载图片，失败时返回null
     */
    public static Bitmap getLocalOrNetBitmap(String url) {
        // Reads the whole stream into memory in 1024-byte chunks and then decodes all the bytes at
        // once; any IOException is printed and leaves bitmap null.
        Bitmap bitmap = null ;
        if(url != null){
            InputStream in = null;
            try {
                URL myFileUrl = new URL(url);
                in = new BufferedInputStream(myFileUrl.openStream(), 2*1024) ;
                final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
                BufferedOutputStream out = new BufferedOutputStream(dataStream, 2*1024);
                byte[] data = new byte[1024];
                int len = 0;
                while ((len = in.read(data)) != -1) {
                    out.write(data, 0, len);
                }
                out.flush();
                final byte[] bytes = dataStream.toByteArray();
                // decodeByteArray returns null when the bytes are not a decodable image, so the
                // caller gets null in that case too.
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // in stays null if building the URL or opening the stream failed, so only a stream
                // that was opened gets closed.
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return bitmap;
    }
}
