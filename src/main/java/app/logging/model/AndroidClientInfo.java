/*
 * Value object for the Android device and build details sent with log requests. It holds twelve
 * fields that never change after construction, and any of them may be null. equals, hashCode and
 * toString all use every field in the same order, so two instances with equal fields act as one
 * key in hash-based collections. Comparison goes through AndroidClientInfoBase getters, so it also
 * matches other implementations of that base type.
 */
package app.logging.model;

public final class AndroidClientInfo extends AndroidClientInfoBase {
	public final String applicationBuild;
	public final String country;
	public final String device;
	public final String fingerprint;
	public final String hardware;
	public final String locale;
	public final String manufacturer;
	public final String mccMnc;
	public final String model;
	public final String osBuild;
	public final String product;
	public final Integer sdkVersion;

	public AndroidClientInfo(Integer sdkVersion, String model, String hardware, String device, String product, String osBuild, String manufacturer, String fingerprint, String locale, String country, String mccMnc, String applicationBuild) {
		this.sdkVersion = sdkVersion;
		this.model = model;
		this.hardware = hardware;
		this.device = device;
		this.product = product;
		this.osBuild = osBuild;
		this.manufacturer = manufacturer;
		this.fingerprint = fingerprint;
		this.locale = locale;
		this.country = country;
		this.mccMnc = mccMnc;
		this.applicationBuild = applicationBuild;
	}

	@Override
	public final boolean equals(Object object) {
		if (object == this) {
			return true;
		}
		if (object instanceof AndroidClientInfoBase) {
			AndroidClientInfoBase that = (AndroidClientInfoBase) object;
			Integer sdkVersion = this.sdkVersion;
			if (sdkVersion != null ? sdkVersion.equals(that.getSdkVersion()) : that.getSdkVersion() == null) {
				String model = this.model;
				if (model != null ? model.equals(that.getModel()) : that.getModel() == null) {
					String hardware = this.hardware;
					if (hardware != null ? hardware.equals(that.getHardware()) : that.getHardware() == null) {
						String device = this.device;
						if (device != null ? device.equals(that.getDevice()) : that.getDevice() == null) {
							String product = this.product;
							if (product != null ? product.equals(that.getProduct()) : that.getProduct() == null) {
								String osBuild = this.osBuild;
								if (osBuild != null ? osBuild.equals(that.getOsBuild()) : that.getOsBuild() == null) {
									String manufacturer = this.manufacturer;
									if (manufacturer != null ? manufacturer.equals(that.getManufacturer()) : that.getManufacturer() == null) {
										String fingerprint = this.fingerprint;
										if (fingerprint != null ? fingerprint.equals(that.getFingerprint()) : that.getFingerprint() == null) {
											String locale = this.locale;
											if (locale != null ? locale.equals(that.getLocale()) : that.getLocale() == null) {
												String country = this.country;
												if (country != null ? country.equals(that.getCountry()) : that.getCountry() == null) {
													String mccMnc = this.mccMnc;
													if (mccMnc != null ? mccMnc.equals(that.getMccMnc()) : that.getMccMnc() == null) {
														String applicationBuild = this.applicationBuild;
														if (applicationBuild == null) {
															if (that.getApplicationBuild() == null) {
																return true;
															}
														} else if (applicationBuild.equals(that.getApplicationBuild())) {
															return true;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			return false;
		}
		return false;
	}

	@Override
	public final String getApplicationBuild() {
		return applicationBuild;
	}

	@Override
	public final String getCountry() {
		return country;
	}

	@Override
	public final String getDevice() {
		return device;
	}

	@Override
	public final String getFingerprint() {
		return fingerprint;
	}

	@Override
	public final String getHardware() {
		return hardware;
	}

	@Override
	public final String getLocale() {
		return locale;
	}

	@Override
	public final String getManufacturer() {
		return manufacturer;
	}

	@Override
	public final String getMccMnc() {
		return mccMnc;
	}

	@Override
	public final String getModel() {
		return model;
	}

	@Override
	public final String getOsBuild() {
		return osBuild;
	}

	@Override
	public final String getProduct() {
		return product;
	}

	@Override
	public final Integer getSdkVersion() {
		return sdkVersion;
	}

	@Override
	public final int hashCode() {
		Integer sdkVersion = this.sdkVersion;
		String model = this.model;
		String hardware = this.hardware;
		String device = this.device;
		String product = this.product;
		String osBuild = this.osBuild;
		String manufacturer = this.manufacturer;
		String fingerprint = this.fingerprint;
		String locale = this.locale;
		String country = this.country;
		String mccMnc = this.mccMnc;
		String applicationBuild = this.applicationBuild;
		// Starts at 1 and, for each field in order, multiplies by 1000003 and XORs in that field's
		// hash, with 0 for null. Example: with sdkVersion 29 the first step gives 1000003 ^ 29 =
		// 1000030. Later multiplications wrap around int overflow, which Java allows without
		// error.
		return (((((((((((((((((((((((1 * 1000003) ^ (sdkVersion == null ? 0 : sdkVersion.hashCode())) * 1000003) ^ (model == null ? 0 : model.hashCode())) * 1000003) ^ (hardware == null ? 0 : hardware.hashCode())) * 1000003) ^ (device == null ? 0 : device.hashCode())) * 1000003) ^ (product == null ? 0 : product.hashCode())) * 1000003) ^ (osBuild == null ? 0 : osBuild.hashCode())) * 1000003) ^ (manufacturer == null ? 0 : manufacturer.hashCode())) * 1000003) ^ (fingerprint == null ? 0 : fingerprint.hashCode())) * 1000003) ^ (locale == null ? 0 : locale.hashCode())) * 1000003) ^ (country == null ? 0 : country.hashCode())) * 1000003) ^ (mccMnc == null ? 0 : mccMnc.hashCode())) * 1000003) ^ (applicationBuild != null ? applicationBuild.hashCode() : 0);
	}

	@Override
	public final String toString() {
		// Null fields print as "null", for example "AndroidClientInfo{sdkVersion=null, model=null,
		// ...}".
		StringBuilder sb = new StringBuilder();
		sb.append("AndroidClientInfo{sdkVersion=");
		sb.append(this.sdkVersion);
		sb.append(", model=");
		sb.append(this.model);
		sb.append(", hardware=");
		sb.append(this.hardware);
		sb.append(", device=");
		sb.append(this.device);
		sb.append(", product=");
		sb.append(this.product);
		sb.append(", osBuild=");
		sb.append(this.osBuild);
		sb.append(", manufacturer=");
		sb.append(this.manufacturer);
		sb.append(", fingerprint=");
		sb.append(this.fingerprint);
		sb.append(", locale=");
		sb.append(this.locale);
		sb.append(", country=");
		sb.append(this.country);
		sb.append(", mccMnc=");
		sb.append(this.mccMnc);
		sb.append(", applicationBuild=");
		sb.append(this.applicationBuild);
		sb.append("}");
		return sb.toString();
	}
}
