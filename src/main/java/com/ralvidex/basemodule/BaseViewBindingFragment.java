package com.ralvidex.basemodule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

/**
 * 描  述：  ViewBinding Fragment 基类
 * The binding class is the type argument the subclass gives, e.g.
 * {@code MeFragment extends BaseViewBindingFragment<FragmentMeBinding>}.
 */
public abstract class BaseViewBindingFragment<VB extends ViewBinding> extends BaseFragment {

    protected VB binding;
    protected FragmentActivity mActivity;
    protected Context mContext;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = requireActivity();
    }

    /**
     * Inflates VB through its static inflate(LayoutInflater, ViewGroup, boolean) and then calls
     * init with the root view, so binding, mActivity and mContext are set inside init.
     */
    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Class<?> bindingClass = BaseViewBindingActivity.findBindingClass(getClass());
        try {
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class,
                    boolean.class).invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("无法创建 " + bindingClass.getName(), e);
        }
        View view = binding.getRoot();
        init(view);
        return view;
    }

    //布局创建后调用
    public abstract void init(View view);
}
