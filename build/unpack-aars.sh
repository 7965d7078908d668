#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar: their classes into target/aar-classes, and their
# res/ with the app's into one aapt2 link that writes R (every library package too) and the
# resources apk that Robolectric reads through test_config.properties. stable-ids.txt keeps the ids
# whose values the code names.
set -euo pipefail
base=$1 target=$2
aapt2=/usr/lib/android-sdk/build-tools/debian/aapt2
rm -rf "$target/aar-classes" "$target/aapt" "$target/generated-sources/r"
mkdir -p "$target/aar-classes" "$target/aapt" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
packages=()
overlays=()
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$target/aar/$name/"
  rm -rf "$dir"
  unzip -qo "$aar" -d "$dir"
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$target/aar-classes"; fi
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir"AndroidManifest.xml | head -1)")
  if [ -d "$dir"res ] && [ -n "$(ls -A "$dir"res)" ]; then
    "$aapt2" compile --dir "$dir"res -o "$target/aapt/$name.zip"
    overlays+=(-R "$target/aapt/$name.zip")
  fi
done
# androidx.test's monitor (tests only) carries a Kotlin module file that Kotlin 1.7 can't read
rm -f "$target"/aar-classes/META-INF/runner_monitor_*.kotlin_module
# AAR jars carry no unix modes
chmod -R u+rwX,go+rX "$target/aar-classes"
"$aapt2" compile --dir "$base/src/main/res" -o "$target/aapt/app.zip"
"$aapt2" link -o "$target/resources.apk" -I /usr/share/android-framework-res/framework-res.apk \
  --manifest "$base/src/main/AndroidManifest.xml" --stable-ids "$base/build/stable-ids.txt" --java "$target/generated-sources/r" --auto-add-overlay \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  "${overlays[@]}" -R "$target/aapt/app.zip"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.pelriren.kadoapps
PROPS
