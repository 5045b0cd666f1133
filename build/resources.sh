#!/usr/bin/env bash
# Unpacks the AAR dependencies, puts their classes on the class path (target/classes), and runs
# Debian's aapt over src/main/res and the AARs' res: it writes R for the app and for the
# libraries, and the resource apk that Robolectric reads (named in test_config.properties).
set -euo pipefail
target=$1
apk=$2
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/robolectric/com/android/tools"
resdirs=()
packages=()
for aar in "$target"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes"; fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -J "$target/generated-sources/r" \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${resdirs[@]}" \
  -I "$framework" \
  --extra-packages "$extra" \
  -F "$apk"
cat > "$target/robolectric/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$apk
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=cn.raldenex.android.pro
PROPS
