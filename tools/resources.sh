#!/bin/bash
# Compiles src/main/res with the resources of every unpacked AAR (target/aar/*) through Debian's aapt:
# writes R for the app, for each package the code imports R from ($1, colon-separated) and for each AAR's
# own package, the resource APK that Robolectric loads, and the test config that points Robolectric at it.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
packages="$1"
res_args=(-S "$base/src/main/res")
# aapt reads ids only in the older item form
sed -i -E 's#<id name="([^"]*)" */>#<item name="\1" type="id"/>#g' "$target"/aar/*/res/values/values.xml
for aar in "$target"/aar/*/; do
  [ -d "$aar/res" ] && res_args+=(-S "$aar/res")
  pkg=$(grep -o 'package="[^"]*"' "$aar/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  packages="$packages:$pkg"
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" \
  -J "$target/generated-sources/r" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.peltelin.driver
PROPS
