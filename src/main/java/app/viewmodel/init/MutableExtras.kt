/*
 * Extras that start with the entries copied from another instance's map.
 */
package app.viewmodel.init

class MutableExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

    init {
        map.putAll(initialExtras.map)
    }

}
