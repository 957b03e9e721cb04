/*
 * Declares one Retrofit GET whose path comes from the caller through @Url, parsed into
 * SdkMainModel.
 */
package three.abga.hdvideodownloader.HR_sdkData;

import com.sdk.ads.sdkData.SdkMainModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface HR_APIInterface {

    @GET()
    Call<SdkMainModel> doGetListResources(@Url String url);
}
