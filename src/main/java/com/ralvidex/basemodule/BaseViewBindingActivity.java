package com.ralvidex.basemodule;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 描  述：  ViewBinding Activity 基类
 * The binding class is the type argument the subclass gives, e.g.
 * {@code MainActivity extends BaseViewBindingActivity<ActivityMainBinding>}.
 */
public abstract class BaseViewBindingActivity<VB extends ViewBinding> extends BaseActivity {

    protected VB binding;

    @Override
    public int getContentView() {
        // 0 makes BaseActivity use getContentBindingView().
        return 0;
    }

    /**
     * Runs inside BaseActivity.onCreate before init(), so binding is ready in all three hooks.
     * VB is created through its static inflate(LayoutInflater).
     */
    @Override
    @SuppressWarnings("unchecked")
    public View getContentBindingView() {
        Class<?> bindingClass = findBindingClass(getClass());
        try {
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("无法创建 " + bindingClass.getName(), e);
        }
        return binding.getRoot();
    }

    /**
     * The first ViewBinding type argument found along the class chain.
     */
    static Class<?> findBindingClass(Class<?> clazz) {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
        }
        throw new IllegalStateException(clazz.getName() + " 未指定 ViewBinding 类型");
    }
}
