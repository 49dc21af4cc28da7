/*
 * Stand-in for the androidx.databinding runtime: not the real library. Written in place of the
 * application-level mapper that the data-binding compiler generates into this package: it is
 * what DataBindingUtil asks. It starts from the app module's mapper
 * (com.jaldarix.android.DataBinderMapperImpl), which names the library modules' mappers in its
 * collectDependencies().
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.jaldarix.android.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        addMapper(APP_MAPPER);
    }
}
