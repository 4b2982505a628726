package app.calralix

import app.flow.FlowCollector
import com.selvirix.aivi.common.network.response.BaseResponse
import vf.u_2

class EditImageContinuation(
    val api: CalraLixDataSource,
    val image1: u_2.c_2,
    val image2: u_2.c_2,
    val image3: u_2.c_2,
    val image4: u_2.c_2,
    val image5: u_2.c_2,
    val image6: u_2.c_2,
    val image7: u_2.c_2
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResponse>) {
        // The three fixed "60000" strings come before the seven image parts, in this exact
        // argument order.
        val response = api.calraLixApi.editImage(
            "60000",
            "60000",
            "60000",
            image1,
            image2,
            image3,
            image4,
            image5,
            image6,
            image7
        )
        collector.emit(response)
    }
}
