#!/usr/bin/env bash
# Run by the build before compiling: unpacks the support library's aars (Maven puts no aar on a
# classpath), makes R with Debian's aapt, and writes the config that Robolectric reads.
set -euo pipefail
t=target
res=()
packages=()
for aar in "$t"/aar/main/*.aar; do
  dir="$t/aar/unpacked/$(basename "$aar" .aar)"
  rm -rf "$dir" && mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  unzip -q -o "$dir/classes.jar" -d "$t/classes"
  if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then res+=(-S "$dir/res"); fi
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")")
done
for aar in "$t"/aar/test/*.aar; do
  unzip -q -o -d "$t/aar/test" "$aar" classes.jar
  unzip -q -o "$t/aar/test/classes.jar" -d "$t/test-classes"
done

mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J "$t/generated-sources/r" -F "$t/resources.ap_"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.prisanex.zong.packages
PROPERTIES
