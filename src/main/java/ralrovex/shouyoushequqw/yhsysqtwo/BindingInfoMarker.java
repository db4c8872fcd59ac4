package ralrovex.shouyoushequqw.yhsysqtwo;

import androidx.databinding.BindingBuildInfo;

// Empty marker class carrying the data binding build information annotation.
@BindingBuildInfo
public class BindingInfoMarker {
}
