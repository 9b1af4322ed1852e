/*
 * Shows the user's saved drawings from the greenDAO DrawImage table in a two-column grid and lets
 * the user rename or delete them. The info list holds the loaded rows. Click handlers index into
 * it by adapter position, edit it in place and, after each database change, replace it with a
 * fresh loadAll. A manage button switches the adapter into edit mode 1 and shows the select-all
 * and remove buttons; a confirmed removal deletes every checked row and returns to mode 0. An
 * empty table shows the default layout instead of the grid.
 */
package com.cc.csphhb.ui.activity.function;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.cc.csphhb.MyApplication;
import com.cc.csphhb.R;
import com.cc.csphhb.Utils.Dialog.DialogToolClass;
import com.cc.csphhb.Utils.satusbar.StatusBarUtil;
import com.cc.csphhb.adapter.MyWorkListAdapter;
import com.cc.csphhb.databinding.ActivityMyWorkBinding;
import com.cc.csphhb.db.DrawImage;
import com.ralvidex.ad.AdHelp;
import com.ralvidex.basemodule.BaseViewBindingActivity;
import com.ralvidex.basemodule.utils.LogUtils;
import com.ralvidex.basemodule.utils.ToastUtil;
import com.ralvidex.basemodule.widget.OnMultiAdClickListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 我的作品
 * */
public class MyWorkActivity extends BaseViewBindingActivity<ActivityMyWorkBinding> {
    /**
     * Rows as loaded from the database; each setList call passes this list, so adapter positions
     * index straight into it.
     */
    private List<DrawImage> info = new ArrayList<>();
    private MyWorkListAdapter adapter;

    @Override
    public void init() {
        setStatusBarColor(R.color.white);//状态栏颜色
        StatusBarUtil.setTranslucentStatus(this);
        setStatusBarTextColor(true);//状态栏字体颜色
        binding.btnMainLeft.setOnClickListener(v -> {
            finish();
        });
        info = MyApplication.daoSession.getDrawImageDao().loadAll();
        final StaggeredGridLayoutManager layoutManager
                = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.workListView.setLayoutManager(layoutManager);
        adapter = new MyWorkListAdapter(mActivity);
        binding.workListView.setAdapter(adapter);
        // Clears the selection flag on every loaded row in memory so no work starts checked; the
        // flags are not written back to the table here.
        for (int i = 0; i < info.size(); i++) {
            info.get(i).setChecked(false);
        }
        if (info != null && info.size() > 0) {
            adapter.setList(info);
        } else {
            // No saved works: the placeholder shows and the adapter is given no list.
            binding.defaultLayout.setVisibility(View.VISIBLE);
        }
        adapter.setOnCheckClickListener(new MyWorkListAdapter.OnCheckClickListener() {
            @Override
            public void onCheckClick(DrawImage data, int position) {
                AdHelp.showCp(mActivity, () ->{
                    LogUtils.showLog("关闭插屏");
                });
                // The toggle changes the list entry in place.
                DrawImage drawImage = info.get(position);
                drawImage.setChecked(!drawImage.getChecked());
                info.set(position, drawImage);
                // notifyItemChanged redraws only the tapped row so it shows its new flag.
                adapter.notifyItemChanged(position);
            }
        });

        adapter.setOnItemClickListener(new MyWorkListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(DrawImage data, int position) {
                AdHelp.showCp(mActivity, () ->{
                    LogUtils.showLog("关闭插屏");
                });
                // Renaming saves to the database first and then reloads every row, so the grid
                // shows what is stored.
                DialogToolClass.RenameDialog(mActivity, new DialogToolClass.onDialogClickListener() {
                    @Override
                    public void onAgree(String name) {
                        DrawImage drawImage = info.get(position);
                        drawImage.setName(name);
                        info.set(position, drawImage);
                        MyApplication.daoSession.getDrawImageDao().update(info.get(position));
                        info.clear();
                        // The reload replaces info with a new list, so later positions refer to
                        // the refreshed rows.
                        info = MyApplication.daoSession.getDrawImageDao().loadAll();
                        adapter.setList(info);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
    }

    @Override
    public LinearLayoutCompat getBannerAdBox() {
        return binding.bannerBox;
    }

    @Override
    protected void initView() {
        binding.tvAdministrationMyBookshelf.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Mode 1 is the editing mode; the manage button stays hidden and the select-all
                // and remove buttons stay visible until a removal is confirmed.
                adapter.setEditMode(1);
                binding.tvAdministrationMyBookshelf.setVisibility(View.GONE);
                binding.tvSelectAll.setVisibility(View.VISIBLE);
                binding.tvRemove.setVisibility(View.VISIBLE);
            }
        });
        binding.tvSelectAll.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Marks every row checked and redraws each one; it sets rather than toggles, so a
                // second tap leaves all of them checked.
                for (int i = 0; i < info.size(); i++) {
                    DrawImage drawImage = info.get(i);
                    drawImage.setChecked(true);
                    info.set(i, drawImage);
                    adapter.notifyItemChanged(i);
                }
            }
        });
        binding.tvRemove.setOnClickListener(new OnMultiAdClickListener(mActivity) {
            @Override
            public void onMultiClick(View v) {
                // Counts checked rows so that an empty selection shows a toast instead of the
                // confirm dialog; for example, two checked out of three gives 2 and opens the
                // dialog.
                int checkedCount = 0;
                for (int i = 0; i < info.size(); i++) {
                    if (info.get(i).getChecked()) {
                        checkedCount = checkedCount + 1;
                    }
                }
                if (checkedCount > 0) {
                    DialogToolClass.RemoveMyBookDialog(MyWorkActivity.this,
                            new DialogToolClass.onDeleteDialogClickListener() {
                                @Override
                                public void onAgree() {
                                    // Deletes each checked row from the DrawImage table one by
                                    // one; with two of three checked, two deletes run and the
                                    // reload below returns one row.
                                    for (int i = 0; i < info.size(); i++) {
                                        if (info.get(i).getChecked()) {
                                            MyApplication.daoSession.getDrawImageDao().delete(info.get(i));
                                        }
                                    }
                                    binding.tvAdministrationMyBookshelf.setVisibility(View.VISIBLE);
                                    binding.tvSelectAll.setVisibility(View.GONE);
                                    binding.tvRemove.setVisibility(View.GONE);
                                    // The list is cleared and replaced by a fresh loadAll, so the
                                    // grid reflects the table after the deletes.
                                    info.clear();
                                    info = MyApplication.daoSession.getDrawImageDao().loadAll();
                                    adapter.setList(info);
                                    // When nothing is left, the placeholder shows over the now
                                    // empty grid.
                                    if (info == null || info.size() <= 0) {
                                        binding.defaultLayout.setVisibility(View.VISIBLE);
                                    }
                                    // Back to mode 0, with a full refresh so every row drops its
                                    // edit state.
                                    adapter.setEditMode(0);
                                    adapter.notifyDataSetChanged();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                } else {
                    ToastUtil.showToast("请选择需要删除的作品！");
                }
            }
        });
    }

    @Override
    protected void initData() {

    }
}
