package com.zalnerix.questionnaires;

import androidx.databinding.DataBinderMapper;

/**
 * The data-binding mapper of this module, which the other modules list as a dependency; none of
 * its layouts is data-bound in this app, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
