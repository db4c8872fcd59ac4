// Stand-in for BaseRecyclerViewAdapterHelper's data binding mapper (not served by a registry):
// like the adapters library's, it has no binding layouts.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
