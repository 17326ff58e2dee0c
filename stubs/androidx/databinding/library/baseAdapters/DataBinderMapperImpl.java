// Stand-in for the data-binding runtime (androidx.databinding, not served here): the mapper of
// its binding adapters library, which has no layouts.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

/**
 * The binding adapters' mapper: no layouts of its own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
