package com.ralvidex.basemodule;

import androidx.fragment.app.Fragment;

/**
 * 描  述：  Fragment 基类（页面适配器以此类型持有各页面）
 */
public abstract class BaseFragment extends Fragment {
}
