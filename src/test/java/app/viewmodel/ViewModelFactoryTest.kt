package app.viewmodel

import androidx.lifecycle.o1_2
import androidx.lifecycle.viewmodel.CreationExtras
import org.junit.Assert.assertTrue
import org.junit.Test
import store.StoreViewModel

class ViewModelFactoryTest {
    @Test
    fun typeZeroMakesTheLocalModelAndExtrasGoThroughCreate() {
        assertTrue(ViewModelFactory(0).a(o1_2::class.java) is LocalViewModel)
        assertTrue(ViewModelFactory(0).b(o1_2::class.java, CreationExtras()) is LocalViewModel)
        assertTrue(ViewModelFactory(3).b(o1_2::class.java, CreationExtras()) is StoreViewModel)
    }
}
