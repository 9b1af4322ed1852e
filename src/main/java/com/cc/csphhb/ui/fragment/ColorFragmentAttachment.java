/*
 * Shows the images of one asset folder in a two-column staggered grid. init turns the "Color"
 * argument into a folder name, lists that folder's files as android_asset URLs and hands the list
 * to ColorListAdapter.
 */
package com.cc.csphhb.ui.fragment;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cc.csphhb.adapter.ColorListAdapter;
import com.cc.csphhb.databinding.FragmentColorAttachmentBinding;
import com.ralvidex.basemodule.BaseViewBindingFragment;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ColorFragmentAttachment extends BaseViewBindingFragment<FragmentColorAttachmentBinding> {

    private ColorListAdapter adapter;
    private String url;
    private int ColorId = 0;
    private String[] imageArray = null;//图片文件名字的数组，要放到assets目录下
    private AssetManager assetsManager = null;//assets管理器
    private InputStream is = null;
    private Bitmap bitmap = null;
    private String dirPath = "animal";         // assets的图片所在文件夹名称
    private String photoName = null;


    private List<String> list = new ArrayList<>();

    @Override
    public void init(View view) {
        // Expects the tab index as a decimal string. trim allows surrounding spaces, but a missing
        // argument or a non-number throws here.
        ColorId = Integer.parseInt(getArguments().getString("Color").trim());


        // Ids outside 0 to 4 keep the default folder "animal".
        switch (ColorId) {
            case 0:
                dirPath = "animal";
                break;
            case 1:
                dirPath = "aircraft";
                break;
            case 2:
                dirPath = "princess";
                break;
            case 3:
                dirPath = "monsters";
                break;
            case 4:
                dirPath = "builds";
                break;

        }

        try {
            String[] fileNames = getContext().getAssets().list(dirPath);

            for (int i = 0; i < fileNames.length; i++) {
                photoName = fileNames[i];
                //获取assets目录下的资源一定要加上  file:/// 否则无法找到该资源
                url = "file:///android_asset/" + dirPath + "/" + photoName;
                list.add(url);

            }
        } catch (Exception e) {
            // If listing fails, the error is only printed and the grid shows whatever was
            // collected, possibly nothing.
            System.out.println("异常信息:" + e.toString());
        }


        StaggeredGridLayoutManager layoutManager =
                new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.videoListView.setLayoutManager(layoutManager);


        adapter = new ColorListAdapter(mActivity);
        binding.videoListView.setAdapter(adapter);
        adapter.setList(list);
    }

}
