#!/usr/bin/env bash
# Android resource step for a plain-Maven build (run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin:build-classpath has written the resolved AAR files to target/aars.txt).
# Usage: android-res.sh <basedir> <builddir> <appPackage> <minSdk> <targetSdk>
set -euo pipefail
base=$1 out=$2 pkg=$3 minsdk=$4 targetsdk=$5
fw=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$fw" ] ||
  { echo "android-res.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }

unpacked=$out/aar-unpacked gen=$out/generated-sources/r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$out/classes" "$out/test-classes/com/android/tools"

res=() pkgs=() i=0
IFS=: read -r -a aars < "$out/aars.txt" || true  # (no trailing newline)
for aar in "${aars[@]}"; do
  i=$((i + 1)); d=$unpacked/$i-$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  # AAR code goes straight into target/classes: on the compile and the test class path.
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$out/classes"
  done
  if [ -d "$d/res" ]; then
    # aapt v1 does not know aapt2's <id name="x"/> shorthand (lifecycle, savedstate): rewrite it.
    find "$d/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"[[:space:]]*/>|<item type="id" name="\1"/>|g' {} +
    res+=(-S "$d/res")
  fi
  # Every library with an R.txt gets its own R class (its code refers to <its package>.R).
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
extra=$(IFS=:; echo "${pkgs[*]}")

aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res[@]}" "${assets[@]}" \
  -I "$fw" --min-sdk-version "$minsdk" --target-sdk-version "$targetsdk" \
  -J "$gen" --extra-packages "$extra" \
  -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=$pkg
PROPS
