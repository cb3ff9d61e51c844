#!/usr/bin/env bash
# Makes R.java (app and linked libraries), the resource package that Robolectric loads,
# and the AIDL interfaces. Called by the pom in generate-sources: resources.sh TARGET FRAMEWORK_RES AAR_DIR
set -euo pipefail
target=$1
framework=$2
aar=$3
libs="appcompat-v7 design support-compat recyclerview-v7 cardview-v7 coordinatorlayout transition material-dialogs-core materialprogressbar-library circleimageview glide"
packages=""
res_args=(-S src/main/res)
if [ -d src/main/assets ]; then
    res_args+=(-A src/main/assets)
fi
for lib in $libs; do
    if [ -d "$aar/$lib/res" ]; then
        res_args+=(-S "$aar/$lib/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/$lib/AndroidManifest.xml" | head -n 1)
    packages="${packages:+$packages:}$pkg"
done
mkdir -p "$target/generated-sources/r" "$target/generated-sources/aidl" "$target/generated-test-resources/com/android/tools"
aapt package -f -m --auto-add-overlay --extra-packages "$packages" \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$framework" \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
for f in $(find src/main/aidl -name '*.aidl' 2>/dev/null); do
    aidl -Isrc/main/aidl -o"$target/generated-sources/aidl" "$f"
done
cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.garmenix.genie
PROPS
