package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, as data binding's annotation processor
 * generates it: it joins the app's own mapper and, through it, those of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.selvirix.aivi.DataBinderMapperImpl());
    }
}
